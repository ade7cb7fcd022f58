package com.privivio.infantcare.ui.settings

import com.privivio.infantcare.ui.settings.backdoor.BackdoorActivity

/**
 * The backdoor screen, under the name Settings opens it by.
 */
typealias PoopRiddImActivity = BackdoorActivity
