package dk.pelvezo.androidbooking.appLogService.appLog
