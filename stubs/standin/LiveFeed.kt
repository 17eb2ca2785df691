/*
 * Part of the backend stand-in (see ApiStandIn): the live tracking feed that the tracking screen listens to. A small
 * socket.io server of our own — Socket.IO protocol 4 over Engine.IO protocol 3, the ones io.socket:socket.io-client
 * 1.x speaks — on the long-polling transport only (the handshake offers no upgrade), served under /socket.io/ by the
 * stand-in's HTTP server. A client connects with ?order_id=N. The run hands the feed a driver's position with
 * driverAt(orderId, latitude, longitude): the order's stored driver moves there, and every client of that order gets
 * the event "liveLocation" {Latitude, Longitude}.
 *
 * Engine.IO 3 over polling: a GET without sid is the handshake, answered with the open packet (0{sid, upgrades,
 * pingInterval, pingTimeout}); further GETs with the sid wait until the server has packets for the client; a POST
 * carries the client's packets (2 ping, answered 3 pong; 4 message; 1 close). A body holds packets as
 * "<length>:<packet>" each, length in characters. Socket.IO packets ride in message packets: 0 CONNECT, 1 DISCONNECT,
 * 2 EVENT (so "40" connects the default namespace, 42["event",data] sends an event).
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class LiveFeed(private val api: ApiStandIn) : HttpHandler {
    /** One client: the order it follows, the packets waiting for its next poll, and that poll while it waits. */
    private class Session(val orderId: String?) {
        val outbox = ArrayList<String>()
        var poll: HttpExchange? = null
        var polled = false
    }

    private val sessions = ConcurrentHashMap<String, Session>()

    /** How many clients follow [orderId] and have polled since their handshake (so they are connected). */
    fun listeners(orderId: Int): Int = sessions.values.count { it.orderId == orderId.toString() && it.polled }

    /** The driver of [orderId] is now at [latitude], [longitude]: stored on the order and sent to its clients. */
    fun driverAt(orderId: Int, latitude: Double, longitude: Double) {
        api.list("orders").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == orderId }
            ?.getAsJsonObject("driver")?.apply { addProperty("latitude", latitude.toString()); addProperty("longitude", longitude.toString()) }
        val event = JsonArray().apply {
            add("liveLocation")
            add(JsonObject().apply { addProperty("Latitude", latitude); addProperty("Longitude", longitude) })
        }
        sessions.values.filter { it.orderId == orderId.toString() }.forEach { send(it, "42$event") }
    }

    override fun handle(exchange: HttpExchange) {
        val query = api.parseForm(exchange.requestURI.rawQuery)
        if (query["EIO"] != "3" || query["transport"] != "polling") return reply(exchange, 400, """{"code":0,"message":"Transport unknown"}""")
        val sid = query["sid"]
        if (sid == null) {
            val id = UUID.randomUUID().toString()
            sessions[id] = Session(query["order_id"])
            val open = JsonObject().apply {
                addProperty("sid", id)
                add("upgrades", JsonArray())
                addProperty("pingInterval", PING_INTERVAL)
                addProperty("pingTimeout", PING_TIMEOUT)
            }
            // The open packet, then Socket.IO's CONNECT of the default namespace.
            return reply(exchange, 200, payload(listOf("0$open", "40")))
        }
        val session = sessions[sid] ?: return reply(exchange, 400, """{"code":1,"message":"Session ID unknown"}""")
        if (exchange.requestMethod == "POST") {
            decode(exchange.requestBody.bufferedReader(Charsets.UTF_8).readText()).forEach { packet ->
                when (packet.firstOrNull()) {
                    '2' -> send(session, "3" + packet.substring(1))
                    '1' -> close(sid, session)
                }
            }
            return reply(exchange, 200, "ok")
        }
        // A poll: answered now if packets wait, else when the next one is sent (pings come every PING_INTERVAL).
        synchronized(session) {
            session.polled = true
            session.poll = exchange
        }
        flush(session)
    }

    private fun send(session: Session, packet: String) {
        synchronized(session) { session.outbox.add(packet) }
        flush(session)
    }

    private fun flush(session: Session) {
        val (poll, packets) = synchronized(session) {
            val poll = session.poll
            if (poll == null || session.outbox.isEmpty()) return
            session.poll = null
            poll to session.outbox.toList().also { session.outbox.clear() }
        }
        reply(poll, 200, payload(packets))
    }

    private fun close(sid: String, session: Session) {
        sessions.remove(sid)
        // A poll still waiting ends with a noop.
        send(session, "6")
    }

    private fun payload(packets: List<String>) = packets.joinToString("") { "${it.length}:$it" }

    private fun decode(body: String): List<String> {
        val packets = ArrayList<String>()
        var at = 0
        while (at < body.length) {
            val colon = body.indexOf(':', at)
            if (colon < 0) break
            val length = body.substring(at, colon).toIntOrNull() ?: break
            packets.add(body.substring(colon + 1, minOf(body.length, colon + 1 + length)))
            at = colon + 1 + length
        }
        return packets
    }

    private fun reply(exchange: HttpExchange, status: Int, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val PING_INTERVAL = 25000
        const val PING_TIMEOUT = 60000
    }
}
