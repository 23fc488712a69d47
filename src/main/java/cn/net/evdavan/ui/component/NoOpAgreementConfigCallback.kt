/*
 * A single stateless callback that receives an agreement config and discards it.
 */
package cn.net.evdavan.ui.component

import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO

internal object NoOpAgreementConfigCallback : (AgreementConfigDTO.AgreementConfig) -> Unit {
    override fun invoke(config: AgreementConfigDTO.AgreementConfig) {}
}
