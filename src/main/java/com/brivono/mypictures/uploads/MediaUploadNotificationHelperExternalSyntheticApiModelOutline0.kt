package com.brivono.mypictures.uploads
