package com.brivono.common.api.marketing
