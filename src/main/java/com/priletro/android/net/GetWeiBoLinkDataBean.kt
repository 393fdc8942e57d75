package com.priletro.android.net

/**
 * data of getWeiBoLink; callers only check success.
 */
class GetWeiBoLinkDataBean
