package app.balancer

import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SocketDeadlinesTest {
    @Test
    fun deadlineClosesSocket() {
        ServerSocket(0).use { server ->
            val socket = Socket()
            socket.connect(InetSocketAddress("127.0.0.1", server.localPort))
            server.accept().use {
                SocketDeadlines.scheduleDeadline(socket, 50)
                assertFalse(socket.isClosed)
                val end = System.currentTimeMillis() + 5000
                while (!socket.isClosed && System.currentTimeMillis() < end) Thread.sleep(10)
                assertTrue(socket.isClosed)
            }
        }
    }
}
