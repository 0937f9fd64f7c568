package com.brivono.wallet.common.util
