/*
 * Forwards the five string fields, in declared order, to NetworkApi.service.masterSave and returns
 * its result.
 */
package com.sysabex.android.network

suspend fun masterSave(userName: String, phone: String, idCardNum: String,
                       auditStatus: String, useCarType: String) = NetworkApi.service.masterSave(userName, phone, idCardNum, auditStatus, useCarType)
