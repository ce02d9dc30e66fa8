/*
 * Base of the screens that host fragments (the main tabs, the record pagers): a BaseActivity,
 * whose host, RxAppCompatActivity, already gives the support FragmentManager.
 */
package com.zalriro.yousuxing;

public class BaseFragmentActivity extends BaseActivity {
}
