/*
 * Distinct request codes that tell apart picker results from documents, gallery, camera and
 * chooser.
 */
package com.priletro.android.utils.PhotoPicker;

public interface EasyImageConfig {
    int REQ_PICK_PICTURE_FROM_DOCUMENTS = 7457;
    int REQ_PICK_PICTURE_FROM_GALLERY = 7458;
    int REQ_TAKE_PICTURE = 7459;
    int REQ_SOURCE_CHOOSER = 7460;
}
