/*
 * Holds one decoded service answer as a plain bean: each field is set and read through its own
 * getter and setter, with no checks, and toString prints all four fields.
 */
package org.dorreto.po;

/** the service's answer: a head (issuccess, statecode) and a body holding the data as json text */
public class RequestInfo {

	/**
	 * The head is itself a RequestInfo, so one class models both the outer answer and its head,
	 * and toString prints the head through its own toString.
	 */
	private RequestInfo head;
	private String body;
	private boolean issuccess;
	private String statecode;

	public RequestInfo getHead() {
		return head;
	}

	public void setHead(RequestInfo head) {
		this.head = head;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public boolean getIssuccess() {
		return issuccess;
	}

	public void setIssuccess(boolean issuccess) {
		this.issuccess = issuccess;
	}

	public String getStatecode() {
		return statecode;
	}

	public void setStatecode(String statecode) {
		this.statecode = statecode;
	}

	@Override
	public String toString() {
		return "RequestInfo{head=" + head + ", body=" + body + ", issuccess=" + issuccess + ", statecode=" + statecode + "}";
	}
}
