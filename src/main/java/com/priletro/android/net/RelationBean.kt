package com.priletro.android.net

/**
 * data of getInvite (五级关系); its fields are read by no caller yet.
 */
class RelationBean
