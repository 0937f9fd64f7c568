package com.brivono.common.condition
