/*
 * Passes rent number, detail number and query type to the pay-status query.
 */
package cn.net.evdavan.repository.remote

suspend inline fun RemoteData.fetchQueryPayStatusInlined(
    rentNo: String,
    rentDetailNo: String,
    queryType: String
) = service.fetchQueryPayStatus(rentNo,rentDetailNo,queryType)
