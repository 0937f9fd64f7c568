package com.brivono.mypictures.uploads.task
