package com.brivono.common.destinations
