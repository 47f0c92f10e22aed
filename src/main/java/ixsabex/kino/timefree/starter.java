/*
 * Declares only onBind, which returns null, so no client can bind to this service.
 */
package ixsabex.kino.timefree;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The starter service that each activity starts first; this project gives it no subs of its own.
public class starter extends Service{
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
