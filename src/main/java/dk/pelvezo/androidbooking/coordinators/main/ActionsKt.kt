package dk.pelvezo.androidbooking.coordinators.main
