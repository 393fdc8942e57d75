/*
 * Declares an activity with no members of its own, built entirely on BaseActivity.
 */
package com.priletro.android.ui.activity;

import com.priletro.android.base.BaseActivity;

public class PlayerDaySortActivity extends BaseActivity {
}
