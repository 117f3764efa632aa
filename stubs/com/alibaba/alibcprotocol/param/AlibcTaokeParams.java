package com.alibaba.alibcprotocol.param;

/**
 * Stand-in for the trade SDK's AlibcTaokeParams (Alibaba Baichuan 5.x, not served): the affiliate ids a URL may be opened
 * with. The app opens URLs without them.
 */
public class AlibcTaokeParams {
}
