package dk.pelvezo.androidbooking.old.gui.viewmodel.profile
