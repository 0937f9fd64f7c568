package com.brivono.mypictures
