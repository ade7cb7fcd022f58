/*
 * Lazily returns the host activity's ViewModelStore, so fragments share activity-scoped view
 * models.
 */
package com.privivio.poop.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
