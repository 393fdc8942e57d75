package com.priletro.android.base.baseUI.fragment

import androidx.appcompat.app.AppCompatActivity

/**
 * Target of the friend page's state entry when its tag is not "yes".
 */
class AutomaticRobotActivity : AppCompatActivity()
