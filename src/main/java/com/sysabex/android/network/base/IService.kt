/*
 * Generic marker interface with no members to implement.
 */
package com.sysabex.android.network.base

interface IService<I>
