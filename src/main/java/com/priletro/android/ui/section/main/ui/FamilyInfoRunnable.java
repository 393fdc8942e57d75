/*
 * Runnable that asks the activity's presenter for family info, unless that activity's
 * mCurrentInstanceFinish is set.
 */
package com.priletro.android.ui.section.main.ui;

class FamilyInfoRunnable implements Runnable{
    final MainActivity mainActivity;
    FamilyInfoRunnable(MainActivity mainActivity){
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        if (!mainActivity.mCurrentInstanceFinish) {
            mainActivity.mMainPresenter.getFamilyInfo();
        }
    }
}
