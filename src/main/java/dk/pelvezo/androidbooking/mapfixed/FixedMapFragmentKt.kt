package dk.pelvezo.androidbooking.mapfixed
