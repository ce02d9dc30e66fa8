/*
 * Declares an empty class with no fields or methods.
 */
package com.zalriro.yousuxing.presenter;

public class EmptyPresenter {
}
