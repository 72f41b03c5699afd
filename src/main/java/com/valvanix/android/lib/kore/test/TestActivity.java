package com.valvanix.android.lib.kore.test;

import activity.BaseActivity;

/**
 * Has no members; everything comes from BaseActivity.
 */
public final class TestActivity extends BaseActivity {
}
