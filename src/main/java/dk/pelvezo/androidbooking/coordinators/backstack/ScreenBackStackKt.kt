package dk.pelvezo.androidbooking.coordinators.backstack
