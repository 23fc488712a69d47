/*
 * Subclassing Gson's TypeToken keeps SecurityVerifyDTO as a runtime type for deserialization.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO

import com.google.gson.reflect.TypeToken

internal class SecurityVerifyTypeToken : TypeToken<SecurityVerifyDTO>()
