package com.sysabex.android.persistence.database.dao

/**
 * Declares no members, so it offers callers no database operations.
 */
interface UserDao {
}
