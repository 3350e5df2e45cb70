package com.rennevio.rides.models;

/** The identity server's answer to a token revocation (its body is empty). */
public class RevocationResponse {
}
