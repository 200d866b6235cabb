package com.example.administrator.qixing.event;

/**
 * Asks the review screen to drop one picked picture: the index of the review row and the index of
 * the picture in that row.
 */
public class DeletePictureEvent {
    private int pingjialiebiaoxiabiao;
    private int tupianxiabiao;

    public DeletePictureEvent(int pingjialiebiaoxiabiao, int tupianxiabiao) {
        this.pingjialiebiaoxiabiao = pingjialiebiaoxiabiao;
        this.tupianxiabiao = tupianxiabiao;
    }

    public int getPingjialiebiaoxiabiao() {
        return pingjialiebiaoxiabiao;
    }

    public int getTupianxiabiao() {
        return tupianxiabiao;
    }
}
