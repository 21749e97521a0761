package com.draroren.headunit;

import com.draroren.autosdk.userbehavior.IUserBehaviorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the head unit's user-behaviour service (not part of the SDK): keeps each behaviour
 * gathered and each operation reported, as "call:values", in order.
 */
public class UserBehaviorService extends IUserBehaviorManager.Stub {
    public final List<String> gathered = new ArrayList<>();

    private void keep(String call, Object... values) {
        StringBuilder line = new StringBuilder(call).append(':');
        for (int i = 0; i < values.length; i++) {
            line.append(i == 0 ? "" : ",").append(values[i]);
        }
        gathered.add(line.toString());
    }

    @Override
    public void gatherUserBehavior(int eventType, String eventID, String eventName, String eventValue) {
        keep("gatherUserBehavior", eventType, eventID, eventName, eventValue);
    }

    @Override
    public void gatherBehavior(int eventType, String eventID, String eventName) {
        keep("gatherBehavior", eventType, eventID, eventName);
    }

    @Override
    public void onTcuDestory() {
        keep("onTcuDestory");
    }

    @Override
    public void avmConditionChange(String av) {
        keep("avmConditionChange", av);
    }

    @Override
    public void currSoundEffectChange(int effectType, String effect) {
        keep("currSoundEffectChange", effectType, effect);
    }

    @Override
    public void mainAudioSourceChange(int sourceID) {
        keep("mainAudioSourceChange", sourceID);
    }

    @Override
    public void currMainInterfaceChange(int currApp) {
        keep("currMainInterfaceChange", currApp);
    }

    @Override
    public void hardSwitchOperation(int sv) {
        keep("hardSwitchOperation", sv);
    }

    @Override
    public void softSwitchOperation(int sv) {
        keep("softSwitchOperation", sv);
    }

    @Override
    public void voiceRecognitionOperation(String operation) {
        keep("voiceRecognitionOperation", operation);
    }

    @Override
    public void changeStationForRadio(String stationName) {
        keep("changeStationForRadio", stationName);
    }

    @Override
    public void currOutputSoundFrequencyForSpeaker(String frequency) {
        keep("currOutputSoundFrequencyForSpeaker", frequency);
    }
}
