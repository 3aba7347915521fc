package com.sysabex.android.persistence.database

import androidx.room.RoomDatabase

/**
 * Abstract because Room generates the concrete subclass of this database.
 */
abstract class XDatabase : RoomDatabase() {

}
