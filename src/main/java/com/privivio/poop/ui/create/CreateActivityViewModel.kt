package com.privivio.poop.ui.create

/**
 * The create screen's view model, written in unnamed.
 */
typealias CreateActivityViewModel = unnamed.CreateActivityViewModel
