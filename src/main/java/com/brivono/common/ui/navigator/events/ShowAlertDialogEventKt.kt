package com.brivono.common.ui.navigator.events
