package com.brivono.fs.trframework;

import java.util.UUID;

class ServiceUuids {
    static final UUID tetheringServiceUuid;
    static final UUID remoteControlUuid;
    static final UUID programmingUuid;

    static {
        tetheringServiceUuid = UUID.fromString("0000FEA7-0000-1000-8000-00805F9B34FB");
        remoteControlUuid = UUID.fromString("30E3A361-87BE-46DB-B76B-FDD4925200EB");
        programmingUuid = UUID.fromString("7C9772E1-B768-4154-A6FC-5D39EF87156D");
    }
}
