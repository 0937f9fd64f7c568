/*
 * Stand-in for the payment provider (Datatrans), a billing service: the card alias gateway (AliasEndpoint,
 * POST /upp/jsp/XML_AliasGateway.jsp) and the PSD2 transactions API (DataTransApiService, POST v1/transactions,
 * GET v1/transactions/{id}) with the authorisation page its Location header names. It answers unpaid: an alias
 * request is refused and a transaction is not authorised, unless a test's own call to authorise(true) says
 * otherwise (each start of the server starts unpaid). Aliases, masked numbers and transactions are computed from the request; nothing is charged.
 */
package com.brivono.stub.backend;

import com.brivono.stub.backend.StubBackend.Request;
import com.brivono.stub.backend.StubBackend.Response;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public final class DatatransRoutes {

    /** Alias gateway error codes (as AliasClient names them). */
    static final String ERR_ACCESS_DENIED = "2000";
    static final String ERR_CC_NUMBER_INVALID = "1004";

    private static volatile boolean authorised = false;
    private static final AtomicLong NEXT_TRANSACTION = new AtomicLong(250_000_000_000_000_000L);
    /** The transactions started since the start, by id: the request body of each. */
    private static final Map<String, JsonObject> TRANSACTIONS = new LinkedHashMap<>();

    private DatatransRoutes() {}

    /** Only a test's own call may let the stand-in authorise payments; unset, every payment stays unpaid. */
    public static void authorise(boolean value) {
        authorised = value;
    }

    public static void clear() {
        authorised = false;
        synchronized (TRANSACTIONS) {
            TRANSACTIONS.clear();
        }
    }

    static void register() {
        StubBackend.route("POST", ".*/upp/jsp/XML_AliasGateway\\.jsp", DatatransRoutes::alias);
        StubBackend.route("POST", ".*/v1/transactions", DatatransRoutes::startTransaction);
        StubBackend.route("GET", ".*/v1/transactions/([^/]+)", DatatransRoutes::transactionStatus);
        StubBackend.route("GET", ".*/v1/start/([^/]+)", DatatransRoutes::authorisationPage);
    }

    /** Each alias element of the request gets a response: the card number's or the CVV's alias, or an error. */
    private static Response alias(Request request) throws IOException {
        Document document;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(request.body.getBytes(StandardCharsets.UTF_8)));
        } catch (SAXException e) {
            throw new IllegalArgumentException("the alias request is no XML: " + e.getMessage());
        } catch (ParserConfigurationException e) {
            throw new IOException(e);
        }
        Element root = document.getDocumentElement();
        Element body = child(root, "body");
        if (body == null) return xml(error(document, root, "2012", "body element missing"));
        // The app ships its merchant id hidden (empty here), so the stand-in asks only that the attribute is sent.
        if (!body.hasAttribute("merchantId")) return xml(error(document, body, "2013", "merchantId missing"));
        body.setAttribute("status", "accepted");
        for (Node node = body.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element alias) || !alias.getTagName().equals("alias")) continue;
            Element aliasRequest = child(alias, "request");
            String cardNumber = text(aliasRequest, "cardno");
            String cvv = text(aliasRequest, "cvv");
            if (!authorised) {
                alias.setAttribute("aliasStatus", "error");
                error(document, alias, ERR_ACCESS_DENIED, "access denied");
            } else if (cardNumber != null && !luhnValid(cardNumber)) {
                alias.setAttribute("aliasStatus", "error");
                error(document, alias, ERR_CC_NUMBER_INVALID, "card number invalid");
            } else {
                alias.setAttribute("aliasStatus", "response");
                Element response = document.createElement("response");
                if (cardNumber != null) {
                    append(document, response, "maskedCC", masked(cardNumber));
                    append(document, response, "aliasCC", aliasOf("cc", cardNumber));
                }
                if (cvv != null) append(document, response, "aliasCVV", aliasOf("cvv", cvv));
                alias.appendChild(response);
            }
        }
        return xml(document);
    }

    /** Keeps the request and points the app at this server's authorisation page for the new transaction. */
    private static Response startTransaction(Request request) {
        JsonObject transaction = request.bodyAs(JsonObject.class);
        if (transaction == null || !transaction.has("card") || !transaction.has("redirect")) {
            throw new IllegalArgumentException("a transaction needs a card and redirect URLs");
        }
        String number = transaction.getAsJsonObject("card").get("number").getAsString();
        if (!luhnValid(number)) return apiError(400, "INVALID_CARD", "card number invalid");
        String id = String.valueOf(NEXT_TRANSACTION.incrementAndGet());
        synchronized (TRANSACTIONS) {
            TRANSACTIONS.put(id, transaction);
        }
        JsonObject secure = new JsonObject();
        secure.addProperty("enrolled", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionId", id);
        answer.add("3D", secure);
        String host = request.headers.getFirst("Host");
        return Response.json(201, answer).header("Location", "http://" + host + "/v1/start/" + id);
    }

    /** The authorisation page sends the browser on to the success URL when authorised, else to the error URL. */
    private static Response authorisationPage(Request request) {
        JsonObject transaction = transaction(request.group(1));
        if (transaction == null) return Response.error(404, "no such transaction");
        JsonObject redirect = transaction.getAsJsonObject("redirect");
        String target = redirect.get(authorised ? "successUrl" : "errorUrl").getAsString()
            + "?datatransTrxId=" + request.group(1);
        String page = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + target + "\"></head>"
            + "<body><a href=\"" + target + "\">continue</a></body></html>";
        return new Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Response transactionStatus(Request request) {
        String id = request.group(1);
        JsonObject transaction = transaction(id);
        if (transaction == null) return apiError(404, "UNKNOWN", "no such transaction");
        JsonObject card = transaction.getAsJsonObject("card");
        String number = card.get("number").getAsString();

        JsonObject secure = new JsonObject();
        secure.addProperty("authenticationResponse", authorised ? "Y" : "N");
        // The bank's own reason, for the card holder (the app puts it after its own words on the refusal).
        if (!authorised) secure.addProperty("cardHolderInfo", "Your bank declined the card " + masked(number) + ".");
        JsonObject maskedCard = new JsonObject();
        maskedCard.addProperty("alias", aliasOf("cc", number));
        maskedCard.addProperty("aliasCVV", aliasOf("cvv", card.get("cvv").getAsString()));
        maskedCard.addProperty("masked", masked(number));
        maskedCard.add("3D", secure);
        maskedCard.add("expiryMonth", card.get("expiryMonth"));
        maskedCard.add("expiryYear", card.get("expiryYear"));

        JsonObject detail = new JsonObject();
        detail.add("authorize", new JsonObject());
        if (!authorised) {
            JsonObject fail = new JsonObject();
            fail.addProperty("reason", "not_authorised");
            fail.addProperty("message", "The payment was not authorised.");
            detail.add("fail", fail);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("transactionId", id);
        answer.addProperty("type", "payment");
        answer.addProperty("status", authorised ? "authenticated" : "failed");
        answer.add("currency", transaction.get("currency"));
        answer.add("refno", transaction.get("refno"));
        answer.addProperty("paymentMethod", transaction.getAsJsonArray("paymentMethods").isEmpty()
            ? "" : transaction.getAsJsonArray("paymentMethods").get(0).getAsString());
        answer.add("detail", detail);
        answer.add("card", maskedCard);
        return Response.json(answer);
    }

    private static JsonObject transaction(String id) {
        synchronized (TRANSACTIONS) {
            return TRANSACTIONS.get(id);
        }
    }

    /** The error body DataTransErrorResponse reads: {"error": {"code": ..., "message": ...}}. */
    private static Response apiError(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return Response.json(status, answer);
    }

    static boolean luhnValid(String number) {
        String digits = number.replace(" ", "");
        if (digits.length() < 12 || !digits.chars().allMatch(Character::isDigit)) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** First six and last four digits, the rest as x. */
    static String masked(String number) {
        String digits = number.replace(" ", "");
        if (digits.length() <= 10) return digits;
        return digits.substring(0, 6) + "x".repeat(digits.length() - 10) + digits.substring(digits.length() - 4);
    }

    /** The same value always gets the same alias. */
    static String aliasOf(String kind, String value) {
        return String.format("%s%016x", kind.toUpperCase(), Math.abs((long) (kind + ":" + value).hashCode()) * 2654435761L);
    }

    private static Element child(Element parent, String name) {
        if (parent == null) return null;
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element element && element.getTagName().equals(name)) return element;
        }
        return null;
    }

    private static String text(Element parent, String name) {
        Element element = child(parent, name);
        return element == null ? null : element.getTextContent().trim();
    }

    private static void append(Document document, Element parent, String name, String value) {
        Element element = document.createElement(name);
        element.setTextContent(value);
        parent.appendChild(element);
    }

    private static Document error(Document document, Element parent, String code, String message) {
        Element error = document.createElement("error");
        append(document, error, "errorCode", code);
        append(document, error, "errorMessage", message);
        parent.appendChild(error);
        return document;
    }

    private static Response xml(Document document) throws IOException {
        StringWriter out = new StringWriter();
        try {
            var transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
            transformer.transform(new DOMSource(document), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e);
        }
        return new Response(200, "text/xml; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }
}
