package com.brivono.common.commands
