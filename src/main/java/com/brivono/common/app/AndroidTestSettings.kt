package com.brivono.common.app

/**
 * Mutable switches; both default to true, so normal runs keep animations and dialogs.
 */
class AndroidTestSettings {

    /**
     * Run UI transition animations.
     *
     * Default: true
     */
    var runLongAnimations = true

    /**
     * Show consent dialogs with non deterministic content.
     *
     * Default: true
     */
    var showNondeterministicDialogs = true

}
