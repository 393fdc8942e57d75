/*
 * Creates each requested ViewModel by reflection through its single-Map constructor, passing this
 * factory's map; a class without one throws NoSuchMethodException.
 */
package com.priletro.android.base.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory(val map:Map<String,Any> = mutableMapOf()): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(Map::class.java).newInstance(map);
    }
}
