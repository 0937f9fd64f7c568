/*
 * Hosts the search navigation graph on the given controller and passes the intent into that graph.
 */
package com.brivono.search.presentation.navigation

import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun SearchNavHost(
    navHostController: NavHostController,
    intent: Intent,
) {
    // startDestination must match a route that searchNavGraph registers.
    NavHost(navController = navHostController, startDestination = "search") {
        searchNavGraph(
            navController = navHostController,
            intent = intent,
        )
    }
}
