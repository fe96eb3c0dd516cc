/*
 * Declares a BroadcastReceiver with the public no-argument constructor Android needs to create it;
 * onReceive takes no action.
 */
package com.pelvivio.cleaner.presentation.alarmreceiver.state

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DeviceStateCleanerReceiver() : BroadcastReceiver() {
	@SuppressLint("UnsafeProtectedBroadcastReceiver")
	override fun onReceive(context: Context, intent: Intent) {
	}

}
