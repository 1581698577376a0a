package com.brileTra.bean;

public final class R {

    private R() {
    }
}
