package com.priletro.android.net

/**
 * data of appUpdateChecking; its fields are read by no caller yet.
 */
class VersionBean
