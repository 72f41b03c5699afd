/*
 * Declares an activity with no members beyond those HostActivity provides.
 */
package com.valvanix.android.lib.kore.test;

import base.HostActivity;

public final class TestActivity extends HostActivity {
}
