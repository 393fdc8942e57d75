/*
 * A queued player message that is run, marks its completion, and is notified when polled.
 */
package com.priletro.android.ui.section.listvideo.manage.playermessages;

public interface Message {

  void runMessage();

  void messageFinished();

  void polledFromQueue();
}
