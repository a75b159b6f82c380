package CalleTo.CalleTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Detail.DetailRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.Recommend.RecommendRequestData;
import support.AppTest;

/** What the screens' onProtocalError sees when the exchange fails. */
public class CalleTo_2ErrorTest extends AppTest {

	@Test
	public void noServerAnsweringIsReportedAsNoData() {
		server.stop();
		Reply reply = send(1024, new RecommendRequestData());
		assertNull(reply.result);
		assertEquals(5, reply.error);
	}

	/** HttpThread sends once more when the first reply has no body, then gives up with 5. */
	@Test
	public void anEmptyReplyIsSentOnceMoreThenReportedAsNoData() throws Exception {
		AtomicInteger requests = new AtomicInteger();
		HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		empty.createContext("/", exchange -> {
			requests.incrementAndGet();
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		empty.start();
		System.setProperty("http.proxyPort", String.valueOf(empty.getAddress().getPort()));
		try {
			Reply reply = send(1024, new RecommendRequestData());
			assertEquals(5, reply.error);
			assertEquals(2, requests.get());
		} finally {
			empty.stop(0);
		}
	}

	/** The stand-in omits qianghaoInfo for an unknown activity; the parser cannot read the reply. */
	@Test
	public void aReplyThatDoesNotParseIsReportedAsUnreadable() {
		DetailRequestData unknown = new DetailRequestData();
		unknown.qid = "9999";
		Reply reply = send(1029, unknown);
		assertNull(reply.result);
		assertEquals(4, reply.error);
	}
}
