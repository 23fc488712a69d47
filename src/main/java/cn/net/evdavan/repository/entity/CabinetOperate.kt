/*
 * Models the four cabinet operations as serializable sealed subclasses, each with a type code, an
 * in-progress cabinet status and a display title.
 */
package cn.net.evdavan.repository.entity

import java.io.Serializable

sealed class CabinetOperate(
    val type:String,
    val cabinetStatus: String,
    val title: String): Serializable{
    class Take(): CabinetOperate("take", "taking", "取电")
    class Return(): CabinetOperate("return", "returning", "还电")
    class Exchange(): CabinetOperate("change","exchanging", "换电")
    class Deposit(): CabinetOperate("deposit", "depositing", "暂存")

    companion object{

        /**
         * Compares the input with each subclass's cabinetStatus, so "exchanging" yields Exchange;
         * null or any unmatched string returns null, and each match returns a new instance.
         */
        fun transformDoing(data:String?): CabinetOperate? {

            if(data == Deposit().cabinetStatus){
               return Deposit()
            }else if(data == Exchange().cabinetStatus){
                return Exchange()
            }else if(data == Return().cabinetStatus){
                return Return()
            }else if(data == Take().cabinetStatus){
                return Take()
            } else{
                return null
            }
        }

    }

}
