package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Exposes all settings as a single root BaseNode.
 */
interface SettingsProvider {
  fun getSettings(): BaseNode
}
