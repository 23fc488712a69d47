// Stand-in for a cabinet's Bluetooth side (a device), on Robolectric's Bluetooth shadows: it advertises its code as
// its name, takes the app's GATT connection (service 8900, channels 8901 and 8902) and talks the frame protocol of
// cn.net.pelrovex.bluetoothmodule: 0x26, content, CRC-16/XMODEM chained from the frame before (low byte first),
// 0x23; a header announcing the packets, data packets of up to 13 bytes, each frame acknowledged.
package cn.net.evdavan.emergency

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

/**
 * One named device whose advertising runs between start() and stop(); a connection from the app
 * runs session() on its own thread, and gatt and app hold the latest connection.
 */
class Cabinet(private val code: String) {
    /** Its answers: `result` to the authentication and to the exchange command, `alarmDesc` of the door event. */
    @Volatile var authResult = 1
    /**
     * A value outside 1..2 for authResult or openResult ends the session right after that result
     * is sent; with alarm outside 25..26 no reply to the door event is awaited.
     */
    @Volatile var openResult = 1
    @Volatile var alarm = 26

    /** The messages the app sent, in order, and a breach of the protocol seen (null if none). */
    val received = mutableListOf<ByteArray>()
    /**
     * Set by the session thread when a check fails or anything else is thrown; a session that ends
     * after 20 s of silence leaves it null.
     */
    @Volatile var failure: Throwable? = null

    /**
     * Puts a 16-bit number into the Bluetooth base UUID, e.g. uuid(0x8901) gives
     * 00008901-0000-1000-8000-00805f9b34fb.
     */
    private fun uuid(n: Int) = UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(n))
    private val auth = uuid(0x8901)
    private val data = uuid(0x8902)
    /**
     * Both channels carry the 0x2902 client configuration descriptor, which the app writes to turn
     * on their notifications.
     */
    private val service = BluetoothGattService(uuid(0x8900), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        listOf(auth, data).forEach {
            addCharacteristic(characteristic(it).apply {
                addDescriptor(BluetoothGattDescriptor(uuid(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }
    }
    /**
     * The device's name is the cabinet code: a scan can match on it, and session() later requires
     * it as devId.
     */
    private val device = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB").also { shadowOf(it).setName(code) }
    /**
     * Each write of the app, as channel and copied bytes, is queued by the GATT callback and taken
     * by frame() on the session thread.
     */
    private val inbox = LinkedBlockingQueue<Pair<UUID, ByteArray>>()
    private lateinit var gatt: BluetoothGatt
    private lateinit var app: BluetoothGattCallback
    /**
     * Read by the advertising thread on each round; stop() clears it, so the loop ends within
     * about 100 ms.
     */
    @Volatile private var on = true

    private fun characteristic(id: UUID) = BluetoothGattCharacteristic(id,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE)

    /** Advertises (to every running scan, every 100 ms) until [stop]. */
    fun start(): Cabinet {
        // When the app connects to this device, connected() takes over the GATT object.
        shadowOf(device).setGattConnectionInterceptor(::connected)
        thread(isDaemon = true) {
            while (on) {
                val scanner = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner
                // The callbacks are copied to a list before any is called. A failure to get them
                // only skips this round, and with no scanner there is nothing to send.
                runCatching { scanner?.let { shadowOf(it).scanCallbacks.toList() } }.getOrNull()
                    ?.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -60, 0)) }
                Thread.sleep(100)
            }
        }
        return this
    }

    fun stop() {
        on = false
    }

    /** A radio's answers come later than the call: connection, descriptor writes and frames after [LATENCY]. */
    private fun connected(g: BluetoothGatt) {
        // Written here and read by the session thread started below.
        gatt = g
        app = shadowOf(g).gattCallback
        // Lets the app enable notifications on both channels and find the service when it
        // discovers services.
        service.characteristics.forEach { shadowOf(g).allowCharacteristicNotification(it) }
        shadowOf(g).addDiscoverableService(service)
        // The app's callback is wrapped: connection and discovery pass straight through,
        // descriptor writes reach the app LATENCY later on another thread, and characteristic
        // writes go into the inbox.
        shadowOf(g).setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = app.onConnectionStateChange(g, status, state)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                thread { Thread.sleep(LATENCY); app.onDescriptorWrite(g, d, status) }
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                // The value is copied at once, so the queued bytes stay as written even if the
                // characteristic's value changes later.
                inbox.put(c.uuid to c.value.copyOf())
            }
        })
        thread(isDaemon = true) {
            Thread.sleep(LATENCY)
            shadowOf(g).notifyConnection(device.address)
            try {
                // Ended means no frame came for 20 s and closes the session quietly; any other
                // throwable is kept in failure for the test.
                session()
            } catch (e: Ended) {
            } catch (e: Throwable) {
                failure = e
            }
        }
    }

    /** Token authentication on 8901, the exchange command on 8902, then the door event once the battery is swapped. */
    private fun session() {
        val token = receive(auth)
        check(token[0] == 0x02.toByte() && token.size > 9) { "auth frame ${token.toList()}" }
        // Bytes 1 to 8 form a big-endian millisecond time, e.g. seven zero bytes then 0x01 give 1;
        // it must lie within 60 s of this clock.
        val time = token.copyOfRange(1, 9).fold(0L) { t, b -> t shl 8 or (b.toLong() and 0xFF) }
        check(Math.abs(time - System.currentTimeMillis()) < 60_000) { "auth time $time" }
        send(auth, CABINET4CLIENT, 1, """{"result":$authResult}""")
        if (authResult !in 1..2) return
        val command = JSONObject(String(receive(data)))
        check(command.getString("devId") == code) { "command $command" }
        send(data, CABINET4CLIENT, 1, """{"result":$openResult}""")
        if (openResult !in 1..2) return
        // The door event follows 1 s after the accepted command as a new message from the
        // cabinet's side with serial 2, echoing the command's txnNo.
        Thread.sleep(1000)
        val txnNo = command.getLong("txnNo")
        send(data, CABINET2CLIENT, 2, """{"msgType":410,"devId":"$code","txnNo":$txnNo,"alarmList":[{"alarmDesc":"$alarm"}]}""")
        if (alarm !in 25..26) return
        // The reply must come as CLIENT4CABINET with serial 2 and carry msgType 411 with the same
        // devId and txnNo.
        val reply = JSONObject(String(receive(data, CLIENT4CABINET, 2)))
        check(reply.getInt("msgType") == 411 && reply.getString("devId") == code && reply.getLong("txnNo") == txnNo) { "reply $reply" }
    }

    /** Reads one message of the app (header, data packets), acknowledging each frame. */
    private fun receive(channel: UUID, direction: Int = CLIENT2CABINET, serial: Int = 1): ByteArray {
        // The header's content is 0x02, the transmit byte and the packet count, high byte first;
        // its CRC starts from 0.
        val head = frame(channel)
        expect(head, direction, REQUEST_SEND, serial, 4, crc(content(head)))
        // Acknowledgements form their own CRC chain starting from 0, while last carries the chain
        // of the app's frames.
        var ack = acknowledge(channel, head, RESPONSE_SEND, 0, 0)
        var last = crcOf(head)
        // The count is head[3] shl 8 or head[4], e.g. 0x00 0x03 gives packets 1 to 3; a count of 0
        // yields an empty message.
        val message = (1..((head[3].toInt() and 0xFF) shl 8 or (head[4].toInt() and 0xFF))).flatMap { i ->
            val f = frame(channel)
            // A data frame's content is f[1] + 1 bytes, e.g. a 12-byte payload has f[1] = 14 and
            // 15 content bytes; the payload is bytes 4 to size - 3.
            expect(f, direction, REQUEST_DATA, serial, f[1] + 1, crc(content(f), last))
            check(f[3].toInt() == i) { "packet ${f[3]}, not $i" }
            last = crcOf(f)
            ack = acknowledge(channel, f, RESPONSE_DATA, i, ack)
            f.copyOfRange(4, f.size - 3).toList()
        }.toByteArray()
        // Locked because the test thread reads received while the session appends to it.
        synchronized(received) { received += message }
        return message
    }

    /** Sends one message to the app, waiting for the acknowledgement of each frame. */
    private fun send(channel: UUID, direction: Int, serial: Int, text: String) {
        // At most 13 payload bytes go in each packet; e.g. {"result":1} is 12 bytes, so the header
        // counts one packet.
        val packets = text.toByteArray().toList().chunked(13)
        // For CABINET4CLIENT, REQUEST_SEND and serial 1, the transmit byte is 3 shl 6 or 0 or 1 =
        // 0xC1.
        var content = byteArrayOf(0x02, transmit(direction, REQUEST_SEND, serial), (packets.size shr 8).toByte(), packets.size.toByte())
        var last = crc(content)
        notify(channel, content, last)
        // Each frame goes out only after the previous one is acknowledged; the acknowledgements'
        // CRCs chain from 0, apart from the frames' chain in last.
        var ack = acknowledged(channel, RESPONSE_SEND, 0, 0)
        packets.forEachIndexed { i, bytes ->
            content = byteArrayOf((bytes.size + 2).toByte(), transmit(direction, REQUEST_DATA, serial), (i + 1).toByte()) + bytes
            last = crc(content, last)
            notify(channel, content, last)
            ack = acknowledged(channel, RESPONSE_DATA, i + 1, ack)
        }
    }

    private fun acknowledge(channel: UUID, f: ByteArray, command: Int, number: Int, base: Int): Int {
        // Keeps the frame's direction and serial bits (0xCF clears bits 4 and 5) and puts the
        // response command there, then the number acknowledged: 0 for the header, the packet index
        // otherwise.
        val content = byteArrayOf(0x02, (f[2].toInt() and 0xCF or (command shl 4)).toByte(), number.toByte())
        return crc(content, base).also { notify(channel, content, it) }
    }

    private fun acknowledged(channel: UUID, command: Int, number: Int, base: Int): Int {
        val f = frame(channel)
        // An acknowledgement is 7 bytes: 0x26, three content bytes, two CRC bytes and 0x23, with
        // the response command in bits 4-5 and the number of the frame acknowledged.
        check(f.size == 7 && f[1] == 0x02.toByte() && (f[2].toInt() shr 4 and 3) == command && f[3].toInt() == number) { "ack ${f.toList()}" }
        return crc(content(f), base).also { check(it == crcOf(f)) { "ack crc ${f.toList()}" } }
    }

    private fun expect(f: ByteArray, direction: Int, command: Int, serial: Int, length: Int, crc: Int) {
        val t = f[2].toInt() and 0xFF
        // The transmit byte holds the direction in bits 6-7, the command in bits 4-5 and the
        // serial in bits 0-3.
        check(t shr 6 == direction && t shr 4 and 3 == command && t and 15 == serial) { "transmit $t of ${f.toList()}" }
        check(content(f).size == length && crc == crcOf(f)) { "frame ${f.toList()}" }
    }

    private fun frame(channel: UUID): ByteArray {
        // A 20 s wait with no write ends the session through Ended; a write on the other channel,
        // or one without the 0x26 … 0x23 framing, fails the check.
        val (id, f) = inbox.poll(20, TimeUnit.SECONDS) ?: throw Ended()
        check(id == channel && f.size >= 6 && f.first() == 0x26.toByte() && f.last() == 0x23.toByte()) { "$id ${f.toList()}" }
        return f
    }

    private fun notify(channel: UUID, content: ByteArray, crc: Int) {
        // Each notification reaches the app LATENCY after the previous step, on the session
        // thread, as a fresh characteristic whose value carries the CRC low byte first.
        Thread.sleep(LATENCY)
        app.onCharacteristicChanged(gatt, characteristic(channel).apply {
            value = byteArrayOf(0x26) + content + byteArrayOf(crc.toByte(), (crc shr 8).toByte(), 0x23)
        })
    }

    private fun content(f: ByteArray) = f.copyOfRange(1, f.size - 3)
    /**
     * Reads the CRC from the two bytes before 0x23, low byte first, e.g. 0x21 0x10 0x23 at the end
     * gives 0x1021.
     */
    private fun crcOf(f: ByteArray) = (f[f.size - 3].toInt() and 0xFF) or (f[f.size - 2].toInt() and 0xFF shl 8)
    private fun transmit(direction: Int, command: Int, serial: Int) = (direction shl 6 or (command shl 4) or serial).toByte()

    private class Ended : Exception()

    companion object {
        const val LATENCY = 100L
        // Direction values sit in bits 6-7 of the transmit byte, and the command values below sit
        // in bits 4-5.
        const val CLIENT2CABINET = 0
        const val CLIENT4CABINET = 1
        const val CABINET2CLIENT = 2
        const val CABINET4CLIENT = 3
        const val REQUEST_SEND = 0
        const val RESPONSE_SEND = 1
        const val REQUEST_DATA = 2
        const val RESPONSE_DATA = 3

        /** CRC-16/XMODEM (polynomial 0x1021, no reflection, no final xor) from [init]. */
        fun crc(bytes: ByteArray, init: Int = 0) = bytes.fold(init) { c0, b ->
            var c = c0 xor ((b.toInt() and 0xFF) shl 8)
            // E.g. the single byte 0x01 from 0 gives 0x1021; the mask drops the bits that the
            // shifts push above 16.
            repeat(8) { c = if (c and 0x8000 != 0) c shl 1 xor 0x1021 else c shl 1 }
            c and 0xFFFF
        }
    }
}
