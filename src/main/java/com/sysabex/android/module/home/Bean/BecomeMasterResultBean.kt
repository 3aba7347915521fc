/*
 * Holds one result record as nine nullable strings, so any field may be null; being a data class,
 * it gets value equality and copy.
 */
package com.sysabex.android.module.home.Bean

data class BecomeMasterResultBean(var id: String?, var userName: String?,
                                  var phone: String?,
                                  var idCardNum: String?,
                                  var auditStatus: String?,
                                  var useCarType: String?,
                                  var memberId: String?,
                                  var auditTime: String?,
                                  var reason: String?) {

}
