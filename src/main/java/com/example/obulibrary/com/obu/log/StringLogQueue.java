/*
 * Fixes the task type of SerialTaskQueue to String and adds nothing else.
 */
package com.example.obulibrary.com.obu.log;

public class StringLogQueue extends SerialTaskQueue<String> {

}
