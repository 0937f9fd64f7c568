package com.brivono.home.hotels
